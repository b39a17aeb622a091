/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorsatia.app.oasis;

class UnusedHolderTwo {
}
