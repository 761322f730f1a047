// Build helper: rewrites the android.support.* references of an AAR or JAR to androidx.* with the
// Jetifier library (jetifier-processor + jetifier-core, which have no command line of their own).
// Usage: java -cp <jetifier jars> scripts/Jetify.java IN OUT [IN OUT ...]
// OUT is written even when IN needs no change.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // No arguments or an odd count both stop here with exit status 2 before anything is read;
        // passing this check is what lets the loop below always read args[i + 1].
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: Jetify IN OUT [IN OUT ...]");
            System.exit(2);
        }
        // A null config means jetifier-core's bundled default was not on the class path; with
        // nothing to build the processor from, the run ends with exit status 1.
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        if (config == null) {
            System.err.println("Jetify: jetifier-core's default.config was not found on the class path");
            System.exit(1);
        }
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are paired two at a time: for a.aar b.aar c.jar d.jar the set holds a.aar to
        // b.aar, then c.jar to d.jar, and the linked set keeps that order.
        for (int i = 0; i < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        // reversed=false, rewritingSupportLib=false, useFallbackIfTypeIsMissing=true,
        // allowAmbiguousPackages=false, stripSignatures=true (the rewritten jars are no longer signed).
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        processor.transform(files, true);
    }
}
