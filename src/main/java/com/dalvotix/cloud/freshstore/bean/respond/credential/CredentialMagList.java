package com.dalvotix.cloud.freshstore.bean.respond.credential;

import java.io.Serializable;

public class CredentialMagList implements Serializable {
}
