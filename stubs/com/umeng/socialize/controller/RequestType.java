package com.umeng.socialize.controller;

/** Stand-in for Umeng share's request types. */
public enum RequestType {
    SOCIAL
}
