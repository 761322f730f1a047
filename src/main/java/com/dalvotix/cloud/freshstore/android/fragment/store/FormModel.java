/*
 * Serializable wrapper around a list of FormModelRequest entries, with a private size field.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import com.dalvotix.cloud.freshstore.bean.model.FormModelRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class FormModel implements Serializable {

    public ArrayList<FormModelRequest> formModelRequests ;
    private int size;
}
