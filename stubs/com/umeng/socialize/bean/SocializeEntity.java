package com.umeng.socialize.bean;

/** Stand-in for Umeng share's record of a share; this stand-in keeps none. */
public class SocializeEntity {
}
