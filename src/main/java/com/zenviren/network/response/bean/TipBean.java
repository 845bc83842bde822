/*
 * Declares no properties, so every key of a bound JSON object is discarded.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TipBean implements Serializable {
}
