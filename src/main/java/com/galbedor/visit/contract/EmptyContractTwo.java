/*
 * A class with no members, offering only a named type in the contract package.
 */
package com.galbedor.visit.contract;

public class EmptyContractTwo {
}
