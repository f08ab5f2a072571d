/*
 * An empty package-private class: no fields, constructors or methods are declared.
 */
package com.velratix.company.adapter;

class EmptyHolderD {
}
