/*
 * Serializable request type that declares no fields and carries no data.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;

public class AddFramerRequest implements Serializable {




}
