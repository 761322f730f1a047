package com.dalvotix.cloud.freshstore.bean.respond.notice;

import java.io.Serializable;

public class NoticeRespond implements Serializable {
}
