package com.elnevo.uicore;

/**
 * Bus event with no data; posted on RxBus, its type is the message.
 */
public class PatrolTaskStatusChanged {
}
