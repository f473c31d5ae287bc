package com.lf.api;

import com.lf.api.constants.C;

/**
 * The QA service environment.
 */
class QA extends ENVIRONMENT {
    /**
     * No system property is read here; the address is always C.DOMAIN.
     */
    QA() {
        url = C.DOMAIN;
    }
}
