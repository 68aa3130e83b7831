package unnamed;
import java.util.ArrayList;

public abstract class CallScreenKt {

    public static final void SearchBar(String query, Action onQueryChange, Modifier modifier, LayoutPass composer, int flags) {
        composer.startRestartGroup(539277438);
        int dirty = flags | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16);
        // Runs unless bit 0 is clear and all three "unchanged" markers (2, 16, 128) are set.
        // Example: 2 from query, 16 from onQueryChange and 128 from flags gives 146, so the body
        // is skipped. Nothing here sets bit 128 for modifier, so skipping needs the caller to pass
        // it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Theme theme = Dimens.fillWidth;
            Modifier rowModifier = Decorations.padding(Graphics.background(Decorations.border(Dimens.height(modifier.then(theme), 46.0F), 1.0F, -51142323077120000L, Shapes.rounded(23.0F)),
                    Colors.withAlpha(-60185956539432960L, 0.35F), Shapes.rounded(23.0F)), 14.0F, 0.0F, 2);
            AxisAlignment vertical = Alignments.rowCenter;
            MeasurePolicy measurePolicy = RowLayouts.rowPolicy(Ticks.start, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier materialized = Checks.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.factory;
            // The node is created on the first composition and reused on later ones. Its fields
            // must be set after this and before any children are emitted.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutFields.measurePolicy;
            Updaters.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = LayoutFields.locals;
            Updaters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutFields.keyHash;
            Updaters.set(setKeyHash, composer, Integer.valueOf(keyHash));
            // Must follow the key hash setter so the committed hash is the one just set.
            Updaters.commitKeyHash(composer);
            NodeSetter setModifier = LayoutFields.modifier;
            Updaters.set(setModifier, composer, materialized);
            // The search icon is built once and cached.
            VectorIcon searchIcon = SearchIcon.cached;
            // Shared static cache: the path is built once, by the first call that finds it null,
            // and every later call reuses that instance.
            if (searchIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor solidColor = new SolidColor(-72057594037927936L);
                PathBuilder pathBuilder = new PathBuilder((byte) 21);
                pathBuilder.moveTo(15.5F, 14.0F);
                pathBuilder.horizontalLineRelative(-0.79F);
                pathBuilder.lineRelative(-0.28F, -0.27F);
                pathBuilder.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                pathBuilder.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                pathBuilder.smoothCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                pathBuilder.smoothCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                pathBuilder.curveRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                pathBuilder.lineRelative(0.27F, 0.28F);
                pathBuilder.verticalLineRelative(0.79F);
                pathBuilder.lineRelative(5.0F, 4.99F);
                pathBuilder.lineTo(20.49F, 19.0F);
                pathBuilder.lineRelative(-4.99F, -5.0F);
                pathBuilder.close();
                pathBuilder.moveTo(9.5F, 14.0F);
                pathBuilder.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                pathBuilder.smoothCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                pathBuilder.smoothCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                pathBuilder.smoothCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) pathBuilder.nodes, solidColor, null, 1.0F, 0, 2, 14336);
                searchIcon = imageVectorBuilder.build();
                SearchIcon.cached = searchIcon;
            }
            Density density = Density.INSTANCE;
            Icon.render(searchIcon, null, Dimens.size(density, 24.0F), -28537124219256832L, composer, 3504);
            Spacers.spacer(composer, Dimens.width(density, 12.0F));
            RowColumnParentData rowColumnParentData = new RowColumnParentData(1.0F, true);
            Brush boxPolicy = Brushes.create(Alignments.fieldAlignment, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals2 = composer.currentLocals();
            Modifier materialized2 = Checks.materialize(composer, rowColumnParentData);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            Updaters.set(setLocals, composer, locals2);
            Hashes.update(keyHash2, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, materialized2);
            // Placeholder shown while the query is empty.
            if (query.length() == 0) {
                composer.startReplaceGroup(948030076);
                Text.render(Strings.resolve("Поиск"), null, -28537124219256832L, TextUnits.sp(16), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.startReplaceGroup(-675788742);
            }
            composer.end(false);
            // Keeps only onQueryChange's bits (4 to 6). 32 means it changed and 16 means it did
            // not.
            int actionBits = dirty & 0x70;
            CoroutineUtils.textField(query, onQueryChange, theme, false, new Appearance(-7064486762512384L, TextUnits.sp(16), null, 0L, 0, 0L, 16777212), null, null, true,
                    0, 0, null, null, null, new SolidColor(-61410584859508736L), null, composer,
                    dirty & 0xe | 0x6030180 | actionBits, 24576, 48856);
            composer.end(true);
            // Clear button shown while the query is not empty.
            if (query.length() > 0) {
                composer.startReplaceGroup(-829532152);
                VectorIcon clearIcon = Graphics.clearIcon();
                String clearLabel = Strings.resolve("Очистить");
                Modifier clearModifier = Dimens.size(density, 22.0F);
                // The remembered clear handler is rebuilt only when onQueryChange changed or
                // nothing is stored yet. Otherwise it holds on to the callback it was built with.
                boolean actionChanged = actionBits == 32;
                Object clearHandler = composer.rememberedValue();
                if (actionChanged || clearHandler == Markers.EMPTY) {
                    clearHandler = new ClickHandler(onQueryChange, (byte) 4);
                    composer.updateRememberedValue(clearHandler);
                }
                Icon.render(clearIcon, clearLabel, Events.clickable(clearModifier, false, null, (Provider) clearHandler, 15), -28537124219256832L, composer, 3072);
                composer.end(false);
            } else {
                // The empty group keeps the group structure matched with the branch above when the
                // query is empty.
                composer.startReplaceGroup(-829386080);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When skipped, the previous output for this group is kept as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The block stores the same arguments, so a later restart can call this function again
        // with them.
        if (scopeUpdate != null) {
            scopeUpdate.block = new Pair(query, onQueryChange, modifier, flags);
        }
    }

    public static final void InfoText(String text, Modifier modifier, Provider onClick, LayoutPass composer, int flags) {
        composer.startRestartGroup(2056079627);
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        // Bits: text 1 to 3, modifier 4 to 6, onClick 7 to 9. Skipping needs 2, 16 and 128 all
        // set. Modifier is not checked here, so 16 must come from flags.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier bordered = Decorations.border(Dimens.height(modifier.then(Dimens.fillWidth), 52.0F), 1.0F, -51142323077120000L, Shapes.rounded(12.0F));
            // 0x380 isolates onClick's bits. 256 is the "changed" value set above, which forces a
            // new handler.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == Markers.EMPTY) {
                clickHandler = new ActionWrapper(onClick, (byte) 3);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = Events.clickable(bordered, false, null, (Provider) clickHandler, 15);
            Brush boxPolicy = Brushes.create(Alignments.labelAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier materialized = Checks.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            Updaters.set(LayoutFields.measurePolicy, composer, boxPolicy);
            Updaters.set(LayoutFields.locals, composer, locals);
            Updaters.set(LayoutFields.keyHash, composer, Integer.valueOf(keyHash));
            Updaters.commitKeyHash(composer);
            Updaters.set(LayoutFields.modifier, composer, materialized);
            // dirty & 0xe passes text's change state as Text's first parameter.
            Text.render(text, null, -7064486762512384L, TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6180, 0, 262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new InfoTextUpdate(text, modifier, onClick, flags, (byte) 0);
        }
    }

    public static final void ExpandableRow(Tint icon, ContentSlot content, String title, boolean expanded, Provider onClick, LayoutPass composer, int flags) {
        composer.startRestartGroup(-293550975);
        int dirty = flags | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 256 : 128);
        // Mask 0x2493 tests the "unchanged" bits of icon (2), content (16), title (128), expanded
        // (1024) and onClick (8192) plus bit 0. Only icon and title are checked here, so 16, 1024
        // and 8192 must come from flags for the body to be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier bordered = Decorations.border(Ticks.clip(Dimens.height(Dimens.fillWidth, 52.0F), icon), 1.0F, -28537124219256832L, icon);
            Object clickHandler = composer.rememberedValue();
            // The handler is created only while the slot is empty, then reused for every later
            // composition.
            if (clickHandler == Markers.EMPTY) {
                clickHandler = new ActionWrapper(onClick, (byte) 1);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier rowModifier = Decorations.padding(Events.clickable(bordered, false, null, (Provider) clickHandler, 15), 18.0F, 0.0F, 2);
            AxisAlignment vertical = Alignments.rowCenter;
            MeasurePolicy measurePolicy = RowLayouts.rowPolicy(Ticks.start, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            Modifier materialized = Checks.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            Updaters.set(LayoutFields.measurePolicy, composer, measurePolicy);
            Updaters.set(LayoutFields.locals, composer, locals);
            Updaters.set(LayoutFields.keyHash, composer, Integer.valueOf(keyHash));
            Updaters.commitKeyHash(composer);
            Updaters.set(LayoutFields.modifier, composer, materialized);
            content.invoke(composer, 6);
            Density density = Density.INSTANCE;
            Spacers.spacer(composer, Dimens.width(density, 18.0F));
            long fontSize = TextUnits.sp(18);
            // Title's bits sit at 7 to 9. Shifting right by 6 moves them to 1 to 3 for Text's
            // first parameter, so 256 (changed) becomes 4.
            Text.render(title, new RowColumnParentData(1.0F, true), -7064486762512384L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 6 & 0xe | 0x6180, 0, 262120);
            // Arrow icons are built once and cached.
            VectorIcon arrowIcon;
            // Only the icon for the current state is built and cached. Each one is built at most
            // once, on the first call that needs it.
            if (expanded) {
                arrowIcon = ArrowIcons.keyboardArrowDown;
                if (arrowIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor solidColor = new SolidColor(-72057594037927936L);
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new MoveTo(7.41F, 8.59F));
                    arrayList.add(new LineTo(12.0F, 13.17F));
                    arrayList.add(new RelativeLineTo(4.59F, -4.58F));
                    arrayList.add(new LineTo(18.0F, 10.0F));
                    arrayList.add(new RelativeLineTo(-6.0F, 6.0F));
                    arrayList.add(new RelativeLineTo(-6.0F, -6.0F));
                    arrayList.add(new RelativeLineTo(1.41F, -1.41F));
                    arrayList.add(PathEnd.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor, null, 1.0F, 0, 2, 14336);
                    arrowIcon = imageVectorBuilder.build();
                    ArrowIcons.keyboardArrowDown = arrowIcon;
                }
            } else {
                arrowIcon = ColorUtils.keyboardArrowRight;
                if (arrowIcon == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor solidColor2 = new SolidColor(-72057594037927936L);
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new MoveTo(8.59F, 16.59F));
                    arrayList2.add(new LineTo(13.17F, 12.0F));
                    arrayList2.add(new LineTo(8.59F, 7.41F));
                    arrayList2.add(new LineTo(10.0F, 6.0F));
                    arrayList2.add(new RelativeLineTo(6.0F, 6.0F));
                    arrayList2.add(new RelativeLineTo(-6.0F, 6.0F));
                    arrayList2.add(new RelativeLineTo(-1.41F, -1.41F));
                    arrayList2.add(PathEnd.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList2, solidColor2, null, 1.0F, 0, 2, 14336);
                    arrowIcon = imageVectorBuilder2.build();
                    ColorUtils.keyboardArrowRight = arrowIcon;
                }
            }
            Icon.render(arrowIcon, null, Dimens.size(density, 28.0F), -7064486762512384L, composer, 3504);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets every parameter, including expanded and the callbacks, so the
            // function can run again with them.
            scopeUpdate.block = new RepaintTask(icon, content, title, expanded, onClick, flags);
        }
    }
}
