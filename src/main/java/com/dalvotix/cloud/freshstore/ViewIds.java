package com.dalvotix.cloud.freshstore;

public final class ViewIds extends R.id {}
