/*
 * Binds a result-line layout whose root is a ViewFlipper holding two flippers, one of dashed rows
 * and one of opaque rows, each with five rows of three image views. bind walks the tree depth
 * first in a fixed order of 42 lookups, building one binding per row, then one per flipper, and
 * last the root binding. The first lookup that returns null ends the walk, and an exception names
 * that view's resource. The returned object keeps only the root; the nested bindings exist only
 * while bind runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.magicmotorsport.dynoroad.R;

public final class ViewFlipperBinding implements ViewBinding {
  /**
   * The inflated ViewFlipper itself; getRoot returns it, so callers attach or inspect the whole
   * layout through this field.
   */
  public final ViewFlipper rootView;

  /**
   * dashedLines and opaqueLines are accepted but not stored, so rootView is the only state a
   * ViewFlipperBinding has.
   */
  public ViewFlipperBinding(ViewFlipper rootView,
      DashedLinesBinding dashedLines, OpaqueLinesBinding opaqueLines) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  // Binds both result line flippers; throws with the resource name of the first missing view.
  public static ViewFlipperBinding bind(View view) {
    // Resource id of the first view not found; each failing branch assigns it once before control
    // leaves the labeled block.
    int id;
    // Every failing branch leaves this labeled block and reaches the throw below; the only way out
    // without setting id is the return on full success.
    missingId: {
      // Lookup 1 of 42: the dashed flipper is searched from the root view, and everything else in
      // the dashed half is searched inside it.
      View clResultLineDashed = view.findViewById(R.id.cl_result_line_dashed);
      if (clResultLineDashed != null) {
        // Each row container is searched inside its flipper and each image inside its row, so the
        // same iv_horizontal, iv_left and iv_right ids can repeat in all ten rows without
        // clashing.
        View clResultLineDashed1 = clResultLineDashed.findViewById(R.id.cl_result_line_dashed_1);
        if (clResultLineDashed1 != null) {
          // The images of a row are checked in the order horizontal, left, right. For example, if
          // row one lacks iv_left, lookups 1 to 3 succeed, lookup 4 returns null, the matching
          // else sets id to iv_left and no later view is searched.
          ImageView ivHorizontal = clResultLineDashed1.findViewById(R.id.iv_horizontal);
          if (ivHorizontal != null) {
            ImageView ivLeft = clResultLineDashed1.findViewById(R.id.iv_left);
            if (ivLeft != null) {
              ImageView ivRight = clResultLineDashed1.findViewById(R.id.iv_right);
              if (ivRight != null) {
                // The row container is cast to ConstraintLayout; a row id bound to any other view
                // type throws ClassCastException instead of the missing-view error.
                DashedLineBinding dashedLine =
                    new DashedLineBinding((ConstraintLayout) clResultLineDashed1, ivHorizontal,
                        ivLeft, ivRight);
                // Row two repeats row one's checks inside the same dashed flipper, as lookups 6 to
                // 9; a missing image here reports the same image id as in row one.
                View clResultLineDashed2 = clResultLineDashed.findViewById(R.id.cl_result_line_dashed_2);
                if (clResultLineDashed2 != null) {
                  ImageView ivHorizontal1 = clResultLineDashed2.findViewById(R.id.iv_horizontal);
                  if (ivHorizontal1 != null) {
                    ImageView ivLeft1 = clResultLineDashed2.findViewById(R.id.iv_left);
                    if (ivLeft1 != null) {
                      ImageView ivRight1 = clResultLineDashed2.findViewById(R.id.iv_right);
                      if (ivRight1 != null) {
                        DashedLineBinding dashedLine2 =
                            new DashedLineBinding((ConstraintLayout) clResultLineDashed2,
                                ivHorizontal1, ivLeft1, ivRight1);
                        // Row three, lookups 10 to 13, has the same image ids but is wrapped in
                        // ContentBinding, whose constructor takes the same four arguments.
                        View clResultLineDashed3 = clResultLineDashed.findViewById(R.id.cl_result_line_dashed_3);
                        if (clResultLineDashed3 != null) {
                          ImageView ivHorizontal2 = clResultLineDashed3.findViewById(R.id.iv_horizontal);
                          if (ivHorizontal2 != null) {
                            ImageView ivLeft2 = clResultLineDashed3.findViewById(R.id.iv_left);
                            if (ivLeft2 != null) {
                              ImageView ivRight2 = clResultLineDashed3.findViewById(R.id.iv_right);
                              if (ivRight2 != null) {
                                ContentBinding dashedLine3 =
                                    new ContentBinding((ConstraintLayout) clResultLineDashed3,
                                        ivHorizontal2, ivLeft2, ivRight2);
                                // Row four, lookups 14 to 17, follows the same checks and is
                                // wrapped in ConstraintRootBinding.
                                View clResultLineDashed4 = clResultLineDashed.findViewById(R.id.cl_result_line_dashed_4);
                                if (clResultLineDashed4 != null) {
                                  ImageView ivHorizontal3 = clResultLineDashed4.findViewById(R.id.iv_horizontal);
                                  if (ivHorizontal3 != null) {
                                    ImageView ivLeft3 = clResultLineDashed4.findViewById(R.id.iv_left);
                                    if (ivLeft3 != null) {
                                      ImageView ivRight3 = clResultLineDashed4.findViewById(R.id.iv_right);
                                      if (ivRight3 != null) {
                                        ConstraintRootBinding dashedLine4 =
                                            new ConstraintRootBinding((ConstraintLayout) clResultLineDashed4,
                                                ivHorizontal3, ivLeft3, ivRight3);
                                        // Row five, lookups 18 to 21, is the last dashed row and
                                        // is wrapped in LayoutBinding; once its images are found
                                        // the whole dashed half has been checked.
                                        View clResultLineDashed5 = clResultLineDashed.findViewById(R.id.cl_result_line_dashed_5);
                                        if (clResultLineDashed5 != null) {
                                          ImageView ivHorizontal4 = clResultLineDashed5.findViewById(R.id.iv_horizontal);
                                          if (ivHorizontal4 != null) {
                                            ImageView ivLeft4 = clResultLineDashed5.findViewById(R.id.iv_left);
                                            if (ivLeft4 != null) {
                                              ImageView ivRight4 = clResultLineDashed5.findViewById(R.id.iv_right);
                                              if (ivRight4 != null) {
                                                LayoutBinding dashedLine5 =
                                                    new LayoutBinding((ConstraintLayout) clResultLineDashed5,
                                                        ivHorizontal4, ivLeft4, ivRight4);
                                                // The dashed flipper view is cast to ViewFlipper and
                                                // receives the five row bindings in order one to
                                                // five; a non-flipper view here throws
                                                // ClassCastException.
                                                DashedLinesBinding dashedLines =
                                                    new DashedLinesBinding((ViewFlipper) clResultLineDashed,
                                                        dashedLine, dashedLine2, dashedLine3,
                                                        dashedLine4, dashedLine5);
                                                // Lookup 22: the opaque flipper is searched from the
                                                // root view, not from the dashed flipper, so it need
                                                // not sit inside the dashed half.
                                                View clResultLineOpaque = view.findViewById(R.id.cl_result_line_opaque);
                                                if (clResultLineOpaque != null) {
                                                  // Opaque rows repeat the dashed pattern under their
                                                  // own container ids, cl_result_line_opaque_1 to _5;
                                                  // only the container ids differ between the halves,
                                                  // the image ids are shared.
                                                  View clResultLineOpaque1 = clResultLineOpaque.findViewById(R.id.cl_result_line_opaque_1);
                                                  if (clResultLineOpaque1 != null) {
                                                    ImageView ivHorizontal5 = clResultLineOpaque1.findViewById(R.id.iv_horizontal);
                                                    if (ivHorizontal5 != null) {
                                                      ImageView ivLeft5 = clResultLineOpaque1.findViewById(R.id.iv_left);
                                                      if (ivLeft5 != null) {
                                                        ImageView ivRight5 = clResultLineOpaque1.findViewById(R.id.iv_right);
                                                        if (ivRight5 != null) {
                                                          // Opaque rows one, two, four and five use
                                                          // DashedLineBinding, the row type of the first two
                                                          // dashed rows.
                                                          DashedLineBinding opaqueLine =
                                                              new DashedLineBinding((ConstraintLayout) clResultLineOpaque1,
                                                                  ivHorizontal5, ivLeft5, ivRight5);
                                                          View clResultLineOpaque2 = clResultLineOpaque.findViewById(R.id.cl_result_line_opaque_2);
                                                          if (clResultLineOpaque2 != null) {
                                                            ImageView ivHorizontal6 = clResultLineOpaque2.findViewById(R.id.iv_horizontal);
                                                            if (ivHorizontal6 != null) {
                                                              ImageView ivLeft6 = clResultLineOpaque2.findViewById(R.id.iv_left);
                                                              if (ivLeft6 != null) {
                                                                ImageView ivRight6 = clResultLineOpaque2.findViewById(R.id.iv_right);
                                                                if (ivRight6 != null) {
                                                                  DashedLineBinding opaqueLine2 =
                                                                      new DashedLineBinding((ConstraintLayout) clResultLineOpaque2,
                                                                          ivHorizontal6, ivLeft6, ivRight6);
                                                                  View clResultLineOpaque3 = clResultLineOpaque.findViewById(R.id.cl_result_line_opaque_3);
                                                                  if (clResultLineOpaque3 != null) {
                                                                    ImageView ivHorizontal7 = clResultLineOpaque3.findViewById(R.id.iv_horizontal);
                                                                    if (ivHorizontal7 != null) {
                                                                      ImageView ivLeft7 = clResultLineOpaque3.findViewById(R.id.iv_left);
                                                                      if (ivLeft7 != null) {
                                                                        ImageView ivRight7 = clResultLineOpaque3.findViewById(R.id.iv_right);
                                                                        if (ivRight7 != null) {
                                                                          // Opaque row three, lookups 31 to 34, is the only
                                                                          // opaque row wrapped in ImageViewsBinding.
                                                                          ImageViewsBinding opaqueLine3 =
                                                                              new ImageViewsBinding((ConstraintLayout) clResultLineOpaque3,
                                                                                  ivHorizontal7, ivLeft7, ivRight7);
                                                                          View clResultLineOpaque4 = clResultLineOpaque.findViewById(R.id.cl_result_line_opaque_4);
                                                                          if (clResultLineOpaque4 != null) {
                                                                            ImageView ivHorizontal8 = clResultLineOpaque4.findViewById(R.id.iv_horizontal);
                                                                            if (ivHorizontal8 != null) {
                                                                              ImageView ivLeft8 = clResultLineOpaque4.findViewById(R.id.iv_left);
                                                                              if (ivLeft8 != null) {
                                                                                ImageView ivRight8 = clResultLineOpaque4.findViewById(R.id.iv_right);
                                                                                if (ivRight8 != null) {
                                                                                  DashedLineBinding opaqueLine4 =
                                                                                      new DashedLineBinding((ConstraintLayout) clResultLineOpaque4,
                                                                                          ivHorizontal8, ivLeft8, ivRight8);
                                                                                  // Opaque row five holds lookups 39 to 42, the last
                                                                                  // of the walk; if they all succeed nothing is left
                                                                                  // to check.
                                                                                  View clResultLineOpaque5 = clResultLineOpaque.findViewById(R.id.cl_result_line_opaque_5);
                                                                                  if (clResultLineOpaque5 != null) {
                                                                                    ImageView ivHorizontal9 = clResultLineOpaque5.findViewById(R.id.iv_horizontal);
                                                                                    if (ivHorizontal9 != null) {
                                                                                      ImageView ivLeft9 = clResultLineOpaque5.findViewById(R.id.iv_left);
                                                                                      if (ivLeft9 != null) {
                                                                                        ImageView ivRight9 = clResultLineOpaque5.findViewById(R.id.iv_right);
                                                                                        if (ivRight9 != null) {
                                                                                          DashedLineBinding opaqueLine5 =
                                                                                              new DashedLineBinding((ConstraintLayout) clResultLineOpaque5,
                                                                                                  ivHorizontal9, ivLeft9, ivRight9);
                                                                                          // The opaque flipper is cast to ViewFlipper just as
                                                                                          // the dashed one was, and takes its five row
                                                                                          // bindings in order.
                                                                                          OpaqueLinesBinding opaqueLines =
                                                                                              new OpaqueLinesBinding((ViewFlipper) clResultLineOpaque,
                                                                                                  opaqueLine, opaqueLine2, opaqueLine3,
                                                                                                  opaqueLine4, opaqueLine5);
                                                                                          // The root view passed to bind is cast to
                                                                                          // ViewFlipper only here, so bind must receive the
                                                                                          // flipper itself; any other view type fails with
                                                                                          // ClassCastException, and only after all 42 lookups
                                                                                          // succeed.
                                                                                          return new ViewFlipperBinding((ViewFlipper) view,
                                                                                              dashedLines, opaqueLines);
                                                                                        } else {
                                                                                          // The failure branches run from the innermost view
                                                                                          // outward: this one is hit when opaque row five
                                                                                          // lacks iv_right, after 41 lookups succeeded.
                                                                                          id = R.id.iv_right;
                                                                                        }
                                                                                      } else {
                                                                                        id = R.id.iv_left;
                                                                                      }
                                                                                    } else {
                                                                                      id = R.id.iv_horizontal;
                                                                                    }
                                                                                  } else {
                                                                                    // Container failures leave with an explicit break
                                                                                    // while image failures just reach the end of their
                                                                                    // else chain; both paths end at the throw below.
                                                                                    id = R.id.cl_result_line_opaque_5;
                                                                                    break missingId;
                                                                                  }
                                                                                } else {
                                                                                  // Reached when opaque row four lacks iv_right; the
                                                                                  // reported name is the same as for row five above.
                                                                                  id = R.id.iv_right;
                                                                                }
                                                                              } else {
                                                                                id = R.id.iv_left;
                                                                              }
                                                                            } else {
                                                                              id = R.id.iv_horizontal;
                                                                            }
                                                                          } else {
                                                                            // A missing row container reports its own id; here
                                                                            // cl_result_line_opaque_4 is reported after 34
                                                                            // lookups succeeded.
                                                                            id = R.id.cl_result_line_opaque_4;
                                                                            break missingId;
                                                                          }
                                                                        } else {
                                                                          id = R.id.iv_right;
                                                                        }
                                                                      } else {
                                                                        id = R.id.iv_left;
                                                                      }
                                                                    } else {
                                                                      id = R.id.iv_horizontal;
                                                                    }
                                                                  } else {
                                                                    // Opaque row three is missing after 30 successful
                                                                    // lookups; the opaque flipper and its first two row
                                                                    // bindings already exist and are dropped.
                                                                    id = R.id.cl_result_line_opaque_3;
                                                                    break missingId;
                                                                  }
                                                                } else {
                                                                  id = R.id.iv_right;
                                                                }
                                                              } else {
                                                                id = R.id.iv_left;
                                                              }
                                                            } else {
                                                              id = R.id.iv_horizontal;
                                                            }
                                                          } else {
                                                            // Opaque row two is missing; the binding built for
                                                            // opaque row one is discarded along with everything
                                                            // else.
                                                            id = R.id.cl_result_line_opaque_2;
                                                            break missingId;
                                                          }
                                                        } else {
                                                          id = R.id.iv_right;
                                                        }
                                                      } else {
                                                        id = R.id.iv_left;
                                                      }
                                                    } else {
                                                      id = R.id.iv_horizontal;
                                                    }
                                                  } else {
                                                    // Opaque row one is missing; by now the complete
                                                    // dashed flipper binding has been built and is
                                                    // discarded too.
                                                    id = R.id.cl_result_line_opaque_1;
                                                    break missingId;
                                                  }
                                                } else {
                                                  // The opaque flipper itself is missing while all 21
                                                  // dashed lookups succeeded, so its own id is
                                                  // reported.
                                                  id = R.id.cl_result_line_opaque;
                                                  break missingId;
                                                }
                                              } else {
                                                id = R.id.iv_right;
                                              }
                                            } else {
                                              id = R.id.iv_left;
                                            }
                                          } else {
                                            // Dashed row five lacks iv_horizontal: lookups 1 to 18
                                            // succeeded and lookup 19 returned null.
                                            id = R.id.iv_horizontal;
                                          }
                                        } else {
                                          // Dashed row five's container, lookup 18, is missing, so
                                          // the four earlier dashed row bindings are dropped.
                                          id = R.id.cl_result_line_dashed_5;
                                          break missingId;
                                        }
                                      } else {
                                        id = R.id.iv_right;
                                      }
                                    } else {
                                      id = R.id.iv_left;
                                    }
                                  } else {
                                    id = R.id.iv_horizontal;
                                  }
                                } else {
                                  // Dashed row four's container, lookup 14, is missing.
                                  id = R.id.cl_result_line_dashed_4;
                                  break missingId;
                                }
                              } else {
                                id = R.id.iv_right;
                              }
                            } else {
                              id = R.id.iv_left;
                            }
                          } else {
                            id = R.id.iv_horizontal;
                          }
                        } else {
                          // Dashed row three's container, lookup 10, is missing; rows one and two
                          // were already bound.
                          id = R.id.cl_result_line_dashed_3;
                          break missingId;
                        }
                      } else {
                        id = R.id.iv_right;
                      }
                    } else {
                      id = R.id.iv_left;
                    }
                  } else {
                    id = R.id.iv_horizontal;
                  }
                } else {
                  // Dashed row two's container, lookup 6, is missing; only row one's binding
                  // exists at this point.
                  id = R.id.cl_result_line_dashed_2;
                  break missingId;
                }
              } else {
                id = R.id.iv_right;
              }
            } else {
              id = R.id.iv_left;
            }
          } else {
            // Row one lacks iv_horizontal at lookup 3; the reported name matches that of any other
            // row missing the same image.
            id = R.id.iv_horizontal;
          }
        } else {
          // Dashed row one's container is missing; only the dashed flipper, lookup 1, was found.
          id = R.id.cl_result_line_dashed_1;
          break missingId;
        }
      } else {
        // Outermost failure: the root has no dashed flipper, so nothing else is searched and the
        // flipper's own id is reported.
        id = R.id.cl_result_line_dashed;
        break missingId;
      }
    }
    // getResourceName turns the id into its full package:type/name form using the root view's
    // resources; an id unknown to them makes it throw Resources.NotFoundException instead of the
    // intended error.
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning null, so the
    // failure points at the missing view rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
