// Stand-in for the crash reporting kit (obfuscated as com.d.a.a_2), not the real service: a marker handed to c.a.a.a.f.
package com.d.a;

public class a_2 {
}
