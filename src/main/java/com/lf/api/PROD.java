package com.lf.api;

/**
 * The production service environment; the tortevo.lf.url system property overrides its address,
 * as it does for the QA one.
 */
class PROD extends ENVIRONMENT {
    PROD() {
        // The default applies only when the property is unset.
        url = System.getProperty("tortevo.lf.url", "https://service.example");
    }
}
