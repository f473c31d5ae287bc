/*
 * Provides a raw comparator chain for sorting companies; ComparatorChain tries each comparator in
 * order, and the first non-zero result decides. Null companies sort last, then by address state
 * ascending with null states last, then by name likewise. The state lookups guard against a null
 * address.
 */
package com.tortevo.mobile.core.model;

import com.google.common.collect.Ordering;
import com.tortevo.mobile.core.util.NullMembersLastOrdering;

import java.util.Arrays;
import java.util.Comparator;

import org.apache.commons.collections.comparators.ComparatorChain;

public class CompanyComparators {

    public static final Comparator STATE_ALPHABETICAL = new ComparatorChain(Arrays.asList(
            Ordering.allEqual().nullsLast(),
            new NullMembersLastOrdering<>((Company company) -> company.getAddress()),
            new NullMembersLastOrdering<>((Company company) -> company.getAddress() == null ? null : company.getAddress().getState()),
            Ordering.natural().nullsLast().onResultOf((Company company) -> company.getAddress() == null ? null : company.getAddress().getState()),
            new NullMembersLastOrdering<>((Company company) -> company.getName()),
            Ordering.natural().nullsLast().onResultOf((Company company) -> company.getName())
        ));

}
