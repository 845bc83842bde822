package com.bradatix.zhiyu.data.entity;

import java.io.Serializable;

/**
 * 区域
 */
public class AreaEntity implements Serializable {
}
