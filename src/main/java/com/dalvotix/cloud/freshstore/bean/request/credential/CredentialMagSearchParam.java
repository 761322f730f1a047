package com.dalvotix.cloud.freshstore.bean.request.credential;

import java.io.Serializable;

public class CredentialMagSearchParam implements Serializable {
}
