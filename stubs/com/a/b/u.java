// Stand-in for the HTTP request queue library (obfuscated as com.a.b): a parsed response or an error.
package com.a.b;

public class u<T> {
	final T result;
	final ab error;

	private u(T result, ab error) { this.result = result; this.error = error; }

	public static <T> u<T> a(T result, c entry) { return new u<>(result, null); }
	public static <T> u<T> a(ab error) { return new u<>(null, error); }
}
