/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.velratix.company.adapter;

class RechargePackageAdapterStub {
}
