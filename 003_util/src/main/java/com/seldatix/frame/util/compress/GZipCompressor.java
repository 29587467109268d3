/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.seldatix.frame.util.compress;

public class GZipCompressor {
}
