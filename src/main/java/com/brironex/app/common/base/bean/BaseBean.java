/*
 * Empty base type that makes each subclass Serializable through inheritance.
 */
package com.brironex.app.common.base.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
}
