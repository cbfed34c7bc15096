package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 7's video. */
public class Lesson7_Youtube extends YoutubeLesson {
}
