package com.galbedor.me.http.responseBean;

/**
 * Response of getPoliceInfo; no caller reads its members.
 */
public class PoliceInfoRB {
}
