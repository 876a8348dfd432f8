/*
 * Nested public fields describing a map marker: a type, geometry with a coordinates array, and a
 * property code.
 */
package com.lanreren.jianyi.localmodel;

public class BeanMapSparkMarker {

  public String type;
  public BeanGeometry geometry;
  public BeanProperty properties;

  public static class BeanGeometry {
    public String type;
    public double[] coordinates;
  }

  public static class BeanProperty {
    public String featcode;
  }
}
