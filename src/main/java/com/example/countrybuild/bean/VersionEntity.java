package com.example.countrybuild.bean;

/**
 * Answer of yxApi/version/get; no screen reads it.
 */
public class VersionEntity {
}
