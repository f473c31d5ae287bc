/*
 * Checks a value's trimmed text against one fixed email pattern, so spaces around the address are
 * allowed.
 */
package com.tortevo.mobile.core.util.constraint;

import com.tortevo.mobile.core.util.Constraint;

import java.util.regex.Pattern;

/**
 * Satisfied by text shaped like an email address.
 */
public class EmailConstrant implements Constraint {

    static final Pattern EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    @Override
    public boolean satisfied(Object val) {
        return val != null && EMAIL_PATTERN.matcher(val.toString().trim()).matches();
    }
}
