/*
 * Serializable holder whose single field carries a list of ExtralModel entries, so the list can be
 * passed between components.
 */
package com.dalvotix.cloud.freshstore.android.activity.welcome;

import com.dalvotix.cloud.freshstore.android.fragment.store.ExtralModel;

import java.io.Serializable;
import java.util.List;

public class ApplyExtailRequest implements Serializable {

    public List<ExtralModel> pays;


}
