/*
 * Empty Serializable type: it declares no fields, methods or state.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.me;

import java.io.Serializable;

public class ColletionList implements Serializable {
}
