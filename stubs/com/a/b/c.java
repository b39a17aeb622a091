// Stand-in for the HTTP request queue library (obfuscated as com.a.b): the cache entry of a response (nothing is cached).
package com.a.b;

public class c {
}
