package com.elnevo.uicore;

/**
 * Posted when an officer is created, edited or deleted, so officer lists reload.
 */
public class PoliceChangedEvent {
}
