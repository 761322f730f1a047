/*
 * Checks the layouts against the code that reads them. The first test finds every generated
 * ViewBinding class under target/classes and inflates it by reflection, gathering all failures
 * into one message instead of stopping at the first. The second logs in as a store user and checks
 * that the home screen's views have the types the code casts them to. A StandInServer is made the
 * proxy before each test and stopped after it.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.widget.NoScrollViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import standin.server.StandInServer;

/** The layouts hold the views that the code binds, with the classes it casts them to. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        // A set-up AppCompatActivity supplies the context the inflater is built from, as the app's
        // own screens supply it.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The relative path is read against the working directory of the test run, where the build
        // leaves the compiled classes.
        Path classes = Paths.get("target/classes");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            // Keeps only class files under a databinding folder whose names end in Binding with no
            // '$', so nested classes such as FooBinding$1.class are dropped; sorting gives the
            // same order on every run.
            files = walk.filter(p -> p.toString().contains(File.separator + "databinding" + File.separator)
                    && p.getFileName().toString().matches("[^$]+Binding\\.class")).sorted().collect(Collectors.toList());
        }
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Path file : files) {
            // The path is turned into a class name: com/x/databinding/FooBinding.class becomes
            // com.x.databinding.FooBinding.
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            // Loaded without initialising, so no static code runs just because the class was
            // found.
            Class<?> cls = Class.forName(name, false, getClass().getClassLoader());
            // Classes that match the name pattern but are not ViewBindings are skipped and counted
            // neither as inflated nor as failed.
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            try {
                Object binding;
                try {
                    // Most bindings have inflate(LayoutInflater).
                    binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(activity));
                }
                assertTrue(((ViewBinding) binding).getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks to the innermost cause, which names the view or attribute at fault; the
                // self-cause check stops a loop on an exception that is its own cause.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // The message counts and lists every failure, for example "2 of 705 bindings failed:"
        // followed by one "Name: cause" line per binding.
        assertEquals(failures.size() + " of " + (inflated + failures.size()) + " bindings failed:\n"
                + String.join("\n", failures), 0, failures.size());
        // A floor on the count, so a walk that finds few or no bindings cannot pass with zero
        // failures.
        assertTrue(inflated > 700);
    }

    @Test
    public void storeHomeFindsTheViewsItsCodeReads() throws Exception {
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // Each view is checked against the class the code casts it to; a mismatch shows here
        // rather than as a ClassCastException on some later screen.
        assertTrue(home.findViewById(R.id.viewPager) instanceof NoScrollViewPager);
        assertTrue(home.findViewById(R.id.bottomLayout) instanceof LinearLayout);
        assertTrue(home.findViewById(R.id.bottom_iv_two) instanceof ImageView);
        assertTrue(home.findViewById(R.id.bottom_tv_two) instanceof TextView);
        assertTrue(home.findViewById(R.id.baseContentLayout) instanceof ViewGroup);
        assertTrue(home.findViewById(R.id.baseTopTitleBtView) instanceof TextView);
    }
}
