package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 5's video. */
public class Lesson5_Youtube extends YoutubeLesson {
}
