package model;

/** The scientist list's grid model: a binding variable that the layout reads nothing from. */
public class GridModel {
}
