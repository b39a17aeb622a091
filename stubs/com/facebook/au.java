// Stand-in for the Facebook graph response (obfuscated as com.facebook.au), not the real service.
package com.facebook;

public class au {
}
