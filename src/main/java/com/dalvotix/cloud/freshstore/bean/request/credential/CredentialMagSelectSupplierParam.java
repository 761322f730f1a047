package com.dalvotix.cloud.freshstore.bean.request.credential;

import java.io.Serializable;

public class CredentialMagSelectSupplierParam implements Serializable {
}
