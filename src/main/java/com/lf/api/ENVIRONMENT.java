/*
 * Abstract holder of a base url; useQA and useProd each return a new QA or PROD subclass instance.
 */
package com.lf.api;

public abstract class ENVIRONMENT {
    protected String url;

    public String getUrl() {
        return url;
    }

    /**
     * Use QA  environment
     */
    public static ENVIRONMENT useQA(){
        return new QA();
    }
    /**
     * Use Production environment.
     */
    public static ENVIRONMENT useProd(){
        return new PROD();
    }
}
