package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 18's video. */
public class Lesson18_Youtube extends YoutubeLesson {
}
