package com.galbedor.login;

public class StatusCodes {

    public static final int IDLE = 0;
    /**
     * ACTIVE is defined relative to IDLE, so it is always 1.
     */
    public static final int ACTIVE = IDLE + 1;


}
