/*
 * Declares an empty final class with no fields or methods.
 */
package com.belvonia.sikhmedia;

public final class ReservedHolder {

}
