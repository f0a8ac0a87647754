/*
 * Empty base type that VideoEntity extends; it declares no members.
 */
package com.example.countrybuild.bean;

public class BaseListEntity {
}
