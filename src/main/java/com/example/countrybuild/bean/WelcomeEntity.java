package com.example.countrybuild.bean;

/**
 * Item of yxApi/version/welcome; no screen reads it.
 */
public class WelcomeEntity {
}
