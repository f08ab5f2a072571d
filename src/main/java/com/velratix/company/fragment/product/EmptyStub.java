/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.velratix.company.fragment.product;

class EmptyStub {
}
