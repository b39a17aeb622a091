// Stand-in for the Facebook graph response, not the real service.
package com.facebook;

public class GraphResponse {
}
