package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 6's video. */
public class Lesson6_Youtube extends YoutubeLesson {
}
