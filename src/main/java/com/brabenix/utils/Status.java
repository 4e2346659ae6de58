package com.brabenix.utils;

/**
 * State of an API request.
 */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
