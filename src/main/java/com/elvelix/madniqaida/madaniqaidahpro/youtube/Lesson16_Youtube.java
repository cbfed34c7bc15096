package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 16's video. */
public class Lesson16_Youtube extends YoutubeLesson {
}
