// Stand-in for the image loading library (obfuscated as com.b.a): disk cache strategy (there is no disk cache here).
package com.b.a.d.b;

public enum e_2 { NONE }
