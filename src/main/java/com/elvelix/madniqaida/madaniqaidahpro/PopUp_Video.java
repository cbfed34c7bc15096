/*
 * Declares a class with no fields, constructors or methods, so it holds no state and runs nothing.
 */
package com.elvelix.madniqaida.madaniqaidahpro;

public class PopUp_Video {
}
