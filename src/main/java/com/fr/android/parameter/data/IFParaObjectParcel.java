/*
 * Parcelable holder that carries host, label, sessionID, depPara and a JSONObject between Android
 * components. writeToParcel writes the four strings in that order and then the JSON as text. The
 * private constructor reads them back in the same order, so the two must change together.
 */
package com.fr.android.parameter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.stable.IFLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class IFParaObjectParcel implements Parcelable {
    public String host;
    public String depPara;
    public String label;
    public String sessionID;
    public JSONObject object;

    public IFParaObjectParcel() {
    }

    private IFParaObjectParcel(Parcel in) {
        this.host = in.readString();
        this.label = in.readString();
        this.sessionID = in.readString();
        this.depPara = in.readString();
        // Null JSON text leaves object null. Text that fails to parse is logged and also leaves
        // object null.
        String jsonStr = in.readString();
        if (jsonStr != null) {
            try {
                this.object = new JSONObject(jsonStr);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null parcel gets nothing written.
        if (dest == null) {
            return;
        }
        dest.writeString(host);
        dest.writeString(label);
        dest.writeString(sessionID);
        dest.writeString(depPara);
        if (object != null) {
            dest.writeString(object instanceof JSONObject ? JSONObjectInstrumentation.toString(this.object) : this.object.toString());
        } else {
            // A null string is still written, so the reader finds a fifth value in the expected
            // slot.
            dest.writeString(null);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IFParaObjectParcel> CREATOR = new Parcelable.Creator<IFParaObjectParcel>() {
        public IFParaObjectParcel createFromParcel(Parcel in) {
            return new IFParaObjectParcel(in);
        }

        public IFParaObjectParcel[] newArray(int size) {
            // A negative size gives an empty array instead of failing; for example, -2 yields
            // length 0.
            return new IFParaObjectParcel[Math.max(size, 0)];
        }
    };
}
