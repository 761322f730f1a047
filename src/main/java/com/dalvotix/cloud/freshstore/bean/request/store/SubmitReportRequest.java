/*
 * An empty serializable request object with no fields or methods.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;

public class SubmitReportRequest implements Serializable {
}
