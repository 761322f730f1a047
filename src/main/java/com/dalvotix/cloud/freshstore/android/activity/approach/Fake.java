/*
 * Empty class with no members, so it holds no state and runs no code.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach;

public class Fake {
}
