/*
 * Has no members, so Jackson reads every JSON object into an empty instance.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecgirlEntity implements Serializable {
}
