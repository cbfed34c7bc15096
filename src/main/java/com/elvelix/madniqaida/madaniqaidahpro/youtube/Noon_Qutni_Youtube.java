package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** The video on noon qutni (lesson 21). */
public class Noon_Qutni_Youtube extends YoutubeLesson {
}
