/*
 * Declares an empty interface; it has no methods and asks nothing of implementers.
 */
package com.velratix.company.contract;

public interface ApplyTransferContract {
}
